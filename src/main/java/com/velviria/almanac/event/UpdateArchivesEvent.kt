package com.velviria.almanac.event

/**
 * Posted when the user's archives (files) changed on the server, so lists showing them reload.
 */
class UpdateArchivesEvent
