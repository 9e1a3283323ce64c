package com.telnero.madani.qafla.niyat.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Connectivity {

    /**
     * True when the active network is connected. With connectingCounts, a network that is still
     * connecting counts as well.
     */
    public static boolean isInternetOn(Context context, boolean connectingCounts) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null)
            return false;
        return connectingCounts ? info.isConnectedOrConnecting() : info.isConnected();
    }
}
