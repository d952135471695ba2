@file:JvmName("DateUtils")

package com.valtabex.pro.main.app.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date and time texts for lists: a time in milliseconds as "yyyy-MM-dd HH:mm" in the device's
 * time zone. Java callers reach these as DateUtils.formatTime and DateUtils.formatDate.
 */
fun formatTime(millis: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(millis))

/** The same text for a time in seconds. */
fun formatDate(seconds: Long): String = formatTime(seconds * 1000L)
