/*
 * Stand-in for the OneWay ad SDK, mobi.oneway.export: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread, and show, finish and close
 * callbacks follow, so that the calling code runs.
 */
package mobi.oneway.export.AdListener;

import mobi.oneway.export.enums.OnewaySdkError;

public interface OWSplashAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdFinish();

    void onAdError(OnewaySdkError error, String message);
}
