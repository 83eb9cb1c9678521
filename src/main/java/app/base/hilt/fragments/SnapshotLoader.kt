/*
 * Turns one Firebase match snapshot into the live match screen held by LiveFragment. load first
 * works in the caller's coroutine context: it shows the progress bar, maps the snapshot to an
 * Event, and refills the fragment's shared lists from the snapshot's child nodes. Those lists
 * cover scorecard rows, ball-by-ball innings, wickets, extras and both starting lineups. It then
 * switches to the main dispatcher, where it rebuilds the view containers from those lists and the
 * event: logos, status texts, scorecard tables, wicket tables and ball strips. The drawing half
 * reads the lists only after the parsing half has filled them, and each list is cleared before its
 * refill.
 */
package app.base.hilt.fragments

import android.net.Uri
import android.text.Html
import android.util.Log
import android.view.View
import app.databinding.CircleWithTextBinding
import app.databinding.InningScoreLayoutBinding
import app.databinding.WicketInningLayoutBinding
import app.openad.DateFormatUtil
import com.bumptech.glide.Glide
import com.google.firebase.database.DataSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import liveline.matchscores.cricketline.livescores.liveline.Model.BallByBallInning
import liveline.matchscores.cricketline.livescores.liveline.Model.Event
import liveline.matchscores.cricketline.livescores.liveline.Model.ExtraInning
import liveline.matchscores.cricketline.livescores.liveline.Model.Player
import liveline.matchscores.cricketline.livescores.liveline.Model.ScorecardInning
import liveline.matchscores.cricketline.livescores.liveline.Model.WicketsInning
import liveline.matchscores.cricketline.livescores.liveline.R

/**
 * Holds the fragment whose lists and bindings it writes, and the one snapshot it reads; both are
 * fixed at construction, so a new snapshot needs a new loader.
 */
class SnapshotLoader(val fragment: LiveFragment,val snapShot: DataSnapshot) {

    /**
     * The only suspension point is the withContext at the end, so everything before it runs on
     * whatever dispatcher the caller uses. Because every list is cleared before it is refilled,
     * running a later loader replaces the previous data rather than appending to it.
     */
    suspend fun load(){
        // The bar stays visible until the main-thread block hides it; when the fragment is no
        // longer added, that block returns before reaching the line that hides it.
        fragment.fragBinding.progressBar.visibility = View.VISIBLE
        // Maps the whole snapshot onto Event; when this yields null the lists are still filled,
        // but the main-thread block changes nothing except hiding the progress bar.
        val event = snapShot.getValue(Event::class.java)
        // Both lists are cleared even when the snapshot has no scorecard node, so in that case
        // both scorecard cards are hidden later.
        fragment.homeScorecards.clear()
        fragment.awayScorecards.clear()
        // With no children the loop would add nothing anyway; the count check only skips it.
        if(snapShot.child("scorecard").childrenCount >0){
            // the first child holds the home innings, every later one the away innings
            var home = true
            for (i in snapShot.child("scorecard").children) {
                // Each child of an innings node is one ScorecardInning row; a row that maps to
                // null is skipped by continue, which moves on to the next row of the same innings.
                for (j in i.children) {
                    if (home) {
                        val scoreCard = j.getValue(
                            ScorecardInning::class.java) ?: continue
                        fragment.homeScorecards.add(scoreCard)
                    } else {
                        val scoreCard = j.getValue(
                            ScorecardInning::class.java) ?: continue
                        fragment.awayScorecards.add(scoreCard)
                    }
                }
                // Set after the first innings node, so with innings nodes A, B and C the rows of A
                // go to home and the rows of both B and C go to away.
                home = false
            }
        }

        // Uses the same two-level layout and first-node-is-home rule as the scorecard; the home
        // rows go into ballByBallInnings, which the drawing step later reads as the home strip.
        fragment.ballByBallInnings.clear()
        fragment.awayBallByBall.clear()
        if(snapShot.child("ball_by_ball").childrenCount >0) {
            var home = true
            for (i in snapShot.child("ball_by_ball").children) {
                for (j in i.children) {
                    if (home) {
                        val ballByBall = j.getValue(
                                BallByBallInning::class.java) ?: continue
                        fragment.ballByBallInnings.add(ballByBall)
                    } else {
                        val ballByBall = j.getValue(
                                BallByBallInning::class.java) ?: continue
                        fragment.awayBallByBall.add(ballByBall)
                    }
                }
                home = false
            }
        }

        Log.d("firebaseDev","BallByBall :${fragment.homeBallByBall.size}")

        // Wickets follow the same two-level layout and home/away split as the scorecard and
        // ball-by-ball nodes.
        fragment.homeWickets.clear()
        fragment.awayWickets.clear()
        if(snapShot.child("wickets").childrenCount >0) {
            var home = true
            for (i in snapShot.child("wickets").children) {
                for (j in i.children) {
                    if (home) {
                        val wicket = j.getValue(
                                WicketsInning::class.java) ?: continue
                        fragment.homeWickets.add(wicket)
                    } else {
                        val wicket = j.getValue(
                                WicketsInning::class.java) ?: continue
                        fragment.awayWickets.add(wicket)
                    }
                }
                home = false
            }
        }
        Log.d("firebaseDev","Wickets :${fragment.awayWickets.size}")

        // Extras are only one level deep: each direct child of the extra node is one ExtraInning,
        // with no home/away split, and null mappings are dropped. This list is filled here but not
        // drawn anywhere in this method.
        fragment.extraInnings.clear()
        if(snapShot.child("extra").childrenCount >0) {
            for (i in snapShot.child("extra").children) {
                val extraInning =
                    i.getValue(ExtraInning::class.java)
                if (extraInning != null) {
                    fragment.extraInnings.add(extraInning)
                }
            }
        }
        Log.d("firebaseDev","Extras :${fragment.extraInnings.size}")

        fragment.homePlayers.clear()
        // Reads lineups/home_team/starting_lineups; each child maps to one Player, null mappings
        // are skipped, and players keep the order in which the snapshot yields them.
        if(snapShot.child("lineups").child("home_team").child("starting_lineups").childrenCount >0) {
            for (i in snapShot.child("lineups").child("home_team").child("starting_lineups").children) {
                val player =
                    i.getValue(Player::class.java)
                if (player != null) {
                    fragment.homePlayers.add(player)
                }
            }
        }
        Log.d("firebaseDev","HomePlayer :${fragment.homePlayers.size}")

        fragment.awayPlayers.clear()
        // Same path shape as the home lineup but under away_team; this list too is filled but not
        // drawn in this method.
        if(snapShot.child("lineups").child("away_team").child("starting_lineups").childrenCount >0) {
            for (i in snapShot.child("lineups").child("away_team").child("starting_lineups").children) {
                val player =
                    i.getValue(Player::class.java)
                if (player != null) {
                    fragment.awayPlayers.add(player)
                }
            }
        }
        Log.d("firebaseDev","AwayPlayer :${fragment.awayPlayers.size}")


        // Every view change below needs the main thread; load suspends here until the whole block
        // has run.
        withContext(Dispatchers.Main){
            // Home may have been left while the snapshot was read, and its views with it.
            if (!fragment.isAdded) return@withContext
            fragment.fragBinding.progressBar.visibility = View.GONE
            // With a null event no view below is touched, so whatever the screen showed before
            // stays in place.
            if (event != null) {
                // Looks for a cached logo at <external files dir>/Cricket/<home_team_key>.png,
                // e.g. key 123 gives …/Cricket/123.png. File.length() returns 0 for a missing file
                // as well as an empty one, so this one check sends both cases to the network URL
                // in the else branch.
                val homeLogoFile : File = File(fragment.requireActivity().getExternalFilesDir("Cricket").toString() + "/" + "${event.home_team_key}.png")
                if(homeLogoFile.length() != 0L) {
                    val homeLogoUri: Uri = Uri.fromFile(homeLogoFile)
                    // Placeholder and error image are the same drawable, so a failed load looks
                    // the same as one still in progress.
                    Glide.with(fragment).load(homeLogoUri).placeholder(R.drawable.ic_launcher_foreground).error(R.drawable.ic_launcher_foreground).into(fragment.fragBinding.homeLogo)
                } else {
                    Glide.with(fragment).load(event.event_home_team_logo).placeholder(R.drawable.ic_launcher_foreground).error(R.drawable.ic_launcher_foreground).into(fragment.fragBinding.homeLogo)
                }

                // Same cache-then-URL choice as the home logo, keyed by away_team_key and drawn
                // into awayLogo.
                val awayLogoFile = File(fragment.requireActivity().getExternalFilesDir("Cricket").toString() + "/" + "${event.away_team_key}.png")
                if(awayLogoFile.length() != 0L) {
                    val awayLogoUri: Uri = Uri.fromFile(awayLogoFile)
                    Glide.with(fragment).load(awayLogoUri).placeholder(R.drawable.ic_launcher_foreground).error(R.drawable.ic_launcher_foreground).into(fragment.fragBinding.awayLogo)
                } else {
                    Glide.with(fragment).load(event.event_away_team_logo).placeholder(R.drawable.ic_launcher_foreground).error(R.drawable.ic_launcher_foreground).into(fragment.fragBinding.awayLogo)
                }

                // Picks the status texts. Status "Finished" sets runText to two lines and the top
                // text to the status info, even when that info is null. Any other non-null status
                // sets the top text to the info only when the info is non-empty, and a live flag
                // of "1" then overwrites it. A null status falls through to the live or scheduled
                // branch below.
                if (event.event_status != null) {
                    if(event.event_status == "Finished"){
                        fragment.fragBinding.runText.text = "Match\nFinished"
                        fragment.fragBinding.tvTopText.text = event.event_status_info
                    }else{
                        if(event.event_status_info != null && event.event_status_info.isNotEmpty()){
                            fragment.fragBinding.tvTopText.text = event.event_status_info
                        }
                        if(event.event_live == "1") {
                            // Html.fromHtml turns the two numeric character references into their
                            // characters before the template stringifies them; the status info
                            // follows "Live" directly, with no space between.
                            val status =
                                "${Html.fromHtml("&#9755;  &#9918;")}Live${event.event_status_info}"
                            fragment.fragBinding.tvTopText.text = status
                        }
                    }
                }else{
                    // With no status at all, runText is set only here or in the scheduled branch;
                    // the other status branches leave it unchanged unless the match is finished.
                    if(event.event_live == "1"){
                        fragment.fragBinding.tvTopText.text = Html.fromHtml("<B>Live<B>${event.event_status_info}")
                        fragment.fragBinding.runText.text = "Live"
                    }else {
                        // Not live and no status means the match is shown as scheduled: the top
                        // text names both teams and runText shows the stop date and the start
                        // time.
                        fragment.fragBinding.tvTopText.text = "${event.event_home_team} Vs ${event.event_away_team}"
                        val time = DateFormatUtil.formatTime(event.event_time)
                        val stopDate = DateFormatUtil.parseDate(event.event_date_stop)
                        // The pattern gives day and full month name in the device's default
                        // locale; for a stop date of 5 March in an English locale the text becomes
                        // "05 March : " followed by the formatted time.
                        val dateFormat = SimpleDateFormat("dd MMMM")
                        val formattedDate = dateFormat.format(stopDate)
                        fragment.fragBinding.runText.text = "$formattedDate : $time"
                    }
                }

                // The containers are emptied only when there are new rows. With no rows the whole
                // card is hidden instead, and its old rows stay inside it until a later non-empty
                // load removes them.
                val homeScoreCards = fragment.homeScorecards
                if (homeScoreCards.size > 0) {
                    fragment.fragBinding.homeBatsmanContainer.removeAllViews()
                    fragment.fragBinding.homeBowlerContainer.removeAllViews()
                    fragment.fragBinding.homePartnershipContainer.removeAllViews()
                    fragment.fragBinding.homeScoreCard.visibility = View.VISIBLE
                    // The card heading comes from the innings field of the first row only.
                    fragment.fragBinding.homeTeamNameForScoreDataLay.text = homeScoreCards[0].innings
                    // Toggles once per row to stripe the table: row 1 keeps the layout's default
                    // background and sets the flag, row 2 gets cardBackGroundColor and clears it,
                    // and so on, so every even-numbered row is tinted.
                    var count = false
                    for (score in homeScoreCards) {
                        val scoreBinding =
                            InningScoreLayoutBinding.inflate(fragment.layoutInflater)
                        if (count) {
                            scoreBinding.container.setBackgroundColor(
                                fragment.requireActivity().resources.getColor(
                                    R.color.cardBackGroundColor,
                                    fragment.requireActivity().theme
                                )
                            )
                            count = false
                        } else {
                            count = true
                        }
                        scoreBinding.playerName.text = score.player
                        // The row type picks both the container and which five fields fill the
                        // columns; a row of any other type is inflated but never added, though it
                        // still takes a turn in the striping.
                        when (score.type) {
                            "Batsman" -> {
                                scoreBinding.itemOne.text = score.r
                                scoreBinding.itemTwo.text = score.b
                                scoreBinding.itemThree.text = score._6s
                                scoreBinding.itemFour.text = score._4s
                                scoreBinding.itemFive.text = score.sr
                                fragment.fragBinding.homeBatsmanContainer.addView(scoreBinding.root)
                                // The no-data text is only hidden here and never shown again in
                                // this method, so when no batsman row arrives it keeps whatever
                                // visibility it had before.
                                fragment.fragBinding.scorecardHomeBatsmanNoDataText.visibility = View.GONE
                            }
                            "Bowler" -> {
                                scoreBinding.itemOne.text = score.r
                                scoreBinding.itemTwo.text = score.o
                                scoreBinding.itemThree.text = score.m
                                scoreBinding.itemFour.text = score.w
                                scoreBinding.itemFive.text = score.er
                                fragment.fragBinding.homeBowlerContainer.addView(scoreBinding.root)
                                fragment.fragBinding.scorecardHomeBowlerNoDataText.visibility = View.GONE
                            }
                            "Partnership" -> {
                                // Partnership rows put pos in the first column, where batsman and
                                // bowler rows put runs.
                                scoreBinding.itemOne.text = score.pos
                                scoreBinding.itemTwo.text = score.r
                                scoreBinding.itemThree.text = score.b
                                scoreBinding.itemFour.text = score.min
                                scoreBinding.itemFive.text = score.sr
                                fragment.fragBinding.homePartnershipContainer.addView(
                                    scoreBinding.root
                                )
                                fragment.fragBinding.scorecardHomePartnershipNoDataText.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    fragment.fragBinding.homeScoreCard.visibility = View.GONE
                }

                // Mirrors the home scorecard exactly, writing into the away containers, heading
                // and no-data texts.
                val awayScoreCards = fragment.awayScorecards
                if (awayScoreCards.size > 0) {
                    fragment.fragBinding.awayBatsmanContainer.removeAllViews()
                    fragment.fragBinding.awayBowlerContainer.removeAllViews()
                    fragment.fragBinding.awayPartnershipContainer.removeAllViews()
                    fragment.fragBinding.awayScoreCard.visibility = View.VISIBLE
                    // The away heading likewise comes from the first away row's innings field.
                    fragment.fragBinding.awayTeamNameForScoreDataLay.text = awayScoreCards[0].innings
                    var count = false
                    for (score in awayScoreCards) {
                        val scoreBinding =
                            InningScoreLayoutBinding.inflate(fragment.layoutInflater)
                        if (count) {
                            scoreBinding.container.setBackgroundColor(
                                fragment.requireActivity().resources.getColor(
                                    R.color.cardBackGroundColor,
                                    fragment.requireActivity().theme
                                )
                            )
                            count = false
                        } else {
                            count = true
                        }
                        scoreBinding.playerName.text = score.player
                        when (score.type) {
                            "Batsman" -> {
                                scoreBinding.itemOne.text = score.r
                                scoreBinding.itemTwo.text = score.b
                                scoreBinding.itemThree.text = score._6s
                                scoreBinding.itemFour.text = score._4s
                                scoreBinding.itemFive.text = score.sr
                                fragment.fragBinding.awayBatsmanContainer.addView(scoreBinding.root)
                                fragment.fragBinding.scorecardAwayBatsmanNoDataText.visibility = View.GONE
                            }
                            "Bowler" -> {
                                scoreBinding.itemOne.text = score.r
                                scoreBinding.itemTwo.text = score.o
                                scoreBinding.itemThree.text = score.m
                                scoreBinding.itemFour.text = score.w
                                scoreBinding.itemFive.text = score.er
                                fragment.fragBinding.awayBowlerContainer.addView(scoreBinding.root)
                                fragment.fragBinding.scorecardAwayBowlerNoDataText.visibility = View.GONE
                            }
                            "Partnership" -> {
                                scoreBinding.itemOne.text = score.pos
                                scoreBinding.itemTwo.text = score.r
                                scoreBinding.itemThree.text = score.b
                                scoreBinding.itemFour.text = score.min
                                scoreBinding.itemFive.text = score.sr
                                fragment.fragBinding.awayPartnershipContainer.addView(
                                    scoreBinding.root
                                )
                                fragment.fragBinding.scorecardAwayPartnershipNoDataText.visibility = View.GONE
                            }
                        }
                    }
                } else {
                    fragment.fragBinding.awayScoreCard.visibility = View.GONE
                }

                // Wicket rows use their own layout and the same alternating stripe as the
                // scorecard rows.
                val homeWickets = fragment.homeWickets
                if (homeWickets.size > 0) {
                    fragment.fragBinding.homeWicketContainer.removeAllViews()
                    fragment.fragBinding.homeWicketLay.visibility = View.VISIBLE
                    var count = false
                    for (wicket in homeWickets) {
                        val wicketBinding =
                            WicketInningLayoutBinding.inflate(fragment.layoutInflater)
                        if (count) {
                            wicketBinding.container.setBackgroundColor(
                                fragment.requireActivity().resources.getColor(
                                    R.color.cardBackGroundColor,
                                    fragment.requireActivity().theme
                                )
                            )
                            count = false
                        } else {
                            count = true
                        }
                        // Shows two lines in one cell: the batsman value, then the balwer value.
                        wicketBinding.batsman.text = "${wicket.batsman}\n${wicket.balwer}"
                        wicketBinding.fall.text = wicket.fall
                        wicketBinding.score.text = wicket.score
                        fragment.fragBinding.homeWicketContainer.addView(wicketBinding.root)
                        // Hidden on every added row; the else branch below shows the text again
                        // when a later snapshot has no home wickets.
                        fragment.fragBinding.wicketHomePartnershipNoDataText.visibility = View.GONE
                    }
                } else {
                    // Shows the no-data text; the branch above hides it again once wickets arrive.
                    fragment.fragBinding.homeWicketLay.visibility = View.GONE
                    fragment.fragBinding.wicketHomePartnershipNoDataText.visibility = View.VISIBLE
                }

                // Mirrors the home wicket table, including showing the no-data text when there are
                // no away wickets.
                val awayWickets = fragment.awayWickets
                if (awayWickets.size > 0) {
                    fragment.fragBinding.awayWicketContainer.removeAllViews()
                    fragment.fragBinding.awayWicketLay.visibility = View.VISIBLE
                    var count = false
                    for (wicket in awayWickets) {
                        val wicketBinding =
                            WicketInningLayoutBinding.inflate(fragment.layoutInflater)
                        if (count) {
                            wicketBinding.container.setBackgroundColor(
                                fragment.requireActivity().resources.getColor(
                                    R.color.cardBackGroundColor,
                                    fragment.requireActivity().theme
                                )
                            )
                            count = false
                        } else {
                            count = true
                        }
                        wicketBinding.batsman.text = "${wicket.batsman}\n${wicket.balwer}"
                        wicketBinding.fall.text = wicket.fall
                        wicketBinding.score.text = wicket.score
                        fragment.fragBinding.awayWicketContainer.addView(wicketBinding.root)
                        fragment.fragBinding.wicketAwayPartnershipNoDataText.visibility = View.GONE
                    }
                } else {
                    fragment.fragBinding.awayWicketLay.visibility = View.GONE
                    fragment.fragBinding.wicketAwayPartnershipNoDataText.visibility = View.VISIBLE
                }

                // For each innings row the strip gets one red circle holding nr, followed by one
                // circle per "|"-separated token of balls. For example, nr "12" and balls
                // "1|.|4|W" give the circles 12 (red), 1, 0, 4, W.
                val homeBallByBallInnings = fragment.ballByBallInnings
                if (homeBallByBallInnings.size > 0) {
                    fragment.fragBinding.homeBallContainer.removeAllViews()
                    fragment.fragBinding.homeBallCard.visibility = View.VISIBLE
                    // The strip heading comes from the event's home team name, not from the rows.
                    fragment.fragBinding.homeBallByBallTeamName.text = event.event_home_team
                    for (ball in homeBallByBallInnings) {
                        // Splitting on the literal "|" never yields an empty array: an empty balls
                        // string gives one empty token, which becomes one blank circle.
                        val balls = ball.balls.split("|").toTypedArray()
                        val backBinding = CircleWithTextBinding.inflate(fragment.layoutInflater)
                        backBinding.runText.text = ball.nr
                        backBinding.backgroundImage.setImageDrawable(
                            fragment.requireActivity().resources.getDrawable(
                                R.drawable.circle_red,
                                fragment.requireActivity().theme
                            )
                        )
                        fragment.fragBinding.homeBallContainer.addView(backBinding.root)
                        for (b in balls) {
                            val binding = CircleWithTextBinding.inflate(fragment.layoutInflater)
                            // A "." token is shown as "0"; every other token is shown as it
                            // stands.
                            if (b != ".") {
                                binding.runText.text = b
                            } else {
                                binding.runText.text = "0"
                            }
                            fragment.fragBinding.homeBallContainer.addView(binding.root)
                        }
                    }
                } else {
                    fragment.fragBinding.homeBallCard.visibility = View.GONE
                }

                // Mirrors the home strip for awayBallByBall, with the away team name as the
                // heading.
                val awayBallByBallInnings = fragment.awayBallByBall
                if (awayBallByBallInnings.size > 0) {
                    fragment.fragBinding.awayBallContainer.removeAllViews()
                    fragment.fragBinding.awayBallCard.visibility = View.VISIBLE
                    fragment.fragBinding.awayBallByBallTeamName.text = event.event_away_team
                    for (ball in awayBallByBallInnings) {
                        val balls = ball.balls.split("|").toTypedArray()
                        val backBinding = CircleWithTextBinding.inflate(fragment.layoutInflater)
                        backBinding.runText.text = ball.nr
                        backBinding.backgroundImage.setImageDrawable(
                            fragment.requireActivity().resources.getDrawable(
                                R.drawable.circle_red,
                                fragment.requireActivity().theme
                            )
                        )
                        fragment.fragBinding.awayBallContainer.addView(backBinding.root)
                        for (b in balls) {
                            val binding = CircleWithTextBinding.inflate(fragment.layoutInflater)
                            if (b != ".") {
                                binding.runText.text = b
                            } else {
                                binding.runText.text = "0"
                            }
                            fragment.fragBinding.awayBallContainer.addView(binding.root)
                        }
                    }
                } else {
                    fragment.fragBinding.awayBallCard.visibility = View.GONE
                }
                // Always overwritten, unlike the final results below.
                fragment.fragBinding.vsMatch.text = "${event.event_home_team} Vs ${event.event_away_team}"

                // The result texts change only when the event carries a non-empty result, so
                // otherwise they keep their previous text.
                if (event.event_home_final_result != null && event.event_home_final_result.isNotEmpty()) {
                    fragment.fragBinding.homeTeamRun.text = event.event_home_final_result
                }

                if (event.event_away_final_result != null && event.event_away_final_result.isNotEmpty()) {
                    fragment.fragBinding.awayTeamRun.text = event.event_away_final_result
                }

            }
        }
    }

}
