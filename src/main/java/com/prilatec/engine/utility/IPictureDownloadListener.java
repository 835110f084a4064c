/*
 * Empty interface; IUtility.downloadPictureAsync takes it as its listener.
 */
package com.prilatec.engine.utility;

public interface IPictureDownloadListener {
}
