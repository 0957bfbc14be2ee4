package network

import util.LoginChecker

/* The WiFi state under the names the WiFi transfer page calls: connected, and the phone's address on it. */
fun isWifiConnected() = LoginChecker.isWifiConnected()

fun getWifiIp() = LoginChecker.getIpAddress()
