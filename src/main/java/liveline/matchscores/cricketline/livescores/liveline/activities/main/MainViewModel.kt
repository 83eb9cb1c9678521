/*
 * Fills two LiveData lists from CricketRepo, each in a coroutine of viewModelScope: loadMatches
 * puts the live matches in matches, and fetchMatches puts the finished matches in matchList.
 */
package liveline.matchscores.cricketline.livescores.liveline.activities.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import liveline.matchscores.cricketline.livescores.liveline.data.CricketRepo
import liveline.matchscores.cricketline.livescores.liveline.data.room.LocalEvent

/**
 * Holds the two match lists of the tabs, read from the local store through the repository.
 */
class MainViewModel(private val cricketRepo: CricketRepo) : ViewModel() {

    @JvmField
    val matches = MutableLiveData<List<LocalEvent>>()

    @JvmField
    val matchList = MutableLiveData<List<LocalEvent>>()

    fun loadMatches() {
        // The value is set directly rather than posted, which relies on viewModelScope running on
        // the main thread.
        viewModelScope.launch { matches.value = cricketRepo.getLiveMatch() }
    }

    fun fetchMatches() {
        viewModelScope.launch { matchList.value = cricketRepo.getFinishedMatches() }
    }
}
