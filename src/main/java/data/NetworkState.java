package data;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds whether the device is online, as the network monitor last saw it, for screens to observe.
 */
public final class NetworkState {
    public final MutableLiveData<Boolean> connected = new MutableLiveData<>();
}
