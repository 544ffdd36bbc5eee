/*
 * Flips a Boolean LiveData, so true becomes false. It sets value directly, so it must be called on
 * the main thread.
 */
package ext

import androidx.lifecycle.MutableLiveData

object LiveDataToggleUtil {
    /** A null value counts as false, so the first toggle sets true. */
    @JvmStatic
    fun toggle(liveData: MutableLiveData<Boolean>) {
        liveData.value = liveData.value != true
    }
}
