package com.kwai.network.core

import java.util.Random

object Sampler {
    /**
     * One shared Random, seeded once when this object loads.
     */
    val random = Random()
}
