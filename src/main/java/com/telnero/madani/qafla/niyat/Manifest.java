/*
 * Declares the app's C2D_MESSAGE permission name as a string constant.
 */
package com.telnero.madani.qafla.niyat;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.telnero.madani.qafla.niyat.permission.C2D_MESSAGE";
    }
}
