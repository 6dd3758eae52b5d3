package com.google.android.play.core.assetpacks;

import android.os.Bundle;

import oblanex.CoroutineLaunchers;
import oblanex.ProgressMap;

/** Stand-in (asset-delivery is not on the Maven registry): state of one asset pack as the asset-module service reports it; only the members called. */
public final class AssetPackState {
    public final String name;
    public final int status;
    public final int errorCode;
    public final long bytesDownloaded;
    public final long totalBytesToDownload;
    public final double transferProgress;
    public final int updateAvailability;
    public final String versionTag;

    private AssetPackState(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload,
                           double transferProgress, int updateAvailability, String versionTag) {
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.transferProgress = transferProgress;
        this.updateAvailability = updateAvailability;
        this.versionTag = versionTag;
    }

    public static AssetPackState d(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload,
                                   double transferProgress, int updateAvailability, String versionTag) {
        return new AssetPackState(name, status, errorCode, bytesDownloaded, totalBytesToDownload, transferProgress,
                updateAvailability, versionTag);
    }

    /** Reads the state of pack name from a session-state bundle (keys "field:name"); the transfer progress comes from progressMap. */
    public static AssetPackState e(Bundle bundle, String name, ProgressMap progressMap, CoroutineLaunchers launchers) {
        Double progress;
        synchronized (progressMap) {
            progress = (Double) progressMap.progressByKey.get(name);
        }
        String versionTag = bundle.getString("version_tag:" + name);
        return d(name, bundle.getInt("status:" + name), bundle.getInt("error_code:" + name),
                bundle.getLong("bytes_downloaded:" + name), bundle.getLong("total_bytes_to_download:" + name),
                progress == null ? 0.0 : progress, bundle.getInt("update_availability:" + name),
                versionTag == null ? "" : versionTag);
    }

    /** The status (1 pending, 2 downloading, 3 transferring, 4 completed, 7 waiting for Wi-Fi ...). */
    public int status() {
        return status;
    }

    /** The pack name. */
    public String name() {
        return name;
    }
}
