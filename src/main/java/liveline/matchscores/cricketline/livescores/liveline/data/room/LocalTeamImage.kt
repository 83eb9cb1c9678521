/*
 * Pairs an Int team key with an image string; neither accepts null.
 */
package liveline.matchscores.cricketline.livescores.liveline.data.room

data class LocalTeamImage(
    var teamKey: Int,
    var imageUrl: String,
)
