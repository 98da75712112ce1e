package com.renlarix.videoplayer.model

/**
 * An error of the VAST player, handed to the tracking macros.
 */
public class VastError
