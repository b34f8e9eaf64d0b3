// Stand-in for Play services basement (com.google.android.gms.dynamite.zzm): only named as a constructor parameter type.
package com.google.android.gms.dynamite;

public final class zzm {
}
