package data;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds whether the device is online, as the network monitor last saw it, for screens to observe.
 */
public final class WordDao {
    public final MutableLiveData<Boolean> adState = new MutableLiveData<>();
}
