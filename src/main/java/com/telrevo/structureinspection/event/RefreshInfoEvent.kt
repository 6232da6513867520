/*
 * A signal with no fields; EarlyWarningAlarmFragment reloads its first page on it.
 */
package com.telrevo.structureinspection.event

class RefreshInfoEvent
