// Stands in for the Mobile Ads SDK's InitializationStatus; no ad network adapters exist here.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
