/*
 * Stand-in for the OneWay ad SDK, mobi.oneway.export: ad services are not rebuilt.
 * Only the members the ad SDK calls; loads answer on the main thread, and show, finish and close
 * callbacks follow, so that the calling code runs.
 */
package mobi.oneway.export.enums;

public enum OnewaySdkError {
    NOT_CONFIGURED, NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, VIDEO_PLAYER_ERROR,
    INIT_SANITY_CHECK_FAIL, AD_BLOCKER_DETECTED, FILE_IO_ERROR, DEVICE_ID_ERROR, SHOW_ERROR,
    INTERNAL_ERROR, CAMPAIGN_NO_FILL, LOAD_ERROR
}
