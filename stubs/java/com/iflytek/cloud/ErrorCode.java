/*
 * Stand-in for the iFlytek speech SDK's com.iflytek.cloud.ErrorCode (a TTS SDK, not rebuilt): its result codes.
 */
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
