/*
 * Empty marker class; its type alone identifies the notification.
 */
package com.almevel.baselib.event

class RefreshSignListEvent()
