/*
 * Stand-in for SoulPermission's com.qw.soul.permission.exception.ContainerStatusException (SoulPermission is not
 * served by any registry here): the exception the app's activity tracker throws.
 */
package com.qw.soul.permission.exception;

public class ContainerStatusException extends IllegalStateException {
}
