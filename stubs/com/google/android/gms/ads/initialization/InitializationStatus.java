// Stand-in for Google Mobile Ads SDK's InitializationStatus, handed to the initialisation listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
