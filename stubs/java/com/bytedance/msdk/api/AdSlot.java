/*
 * Stand-in for the GroMore ad SDK's com.bytedance.msdk.api.AdSlot (an ad SDK, not rebuilt): what an ad load asked for.
 */
package com.bytedance.msdk.api;

public class AdSlot {
}
