/*
 * Stand-in for SoulPermission's com.qw.soul.permission.exception.InitException (SoulPermission is not served by any
 * registry here): the exception the app's activity tracker throws.
 */
package com.qw.soul.permission.exception;

public class InitException extends IllegalStateException {
}
