// Stand-in for the Particle library (com.bullfrog.particle.particle.RotationDirection): the way a particle turns.
package com.bullfrog.particle.particle

enum class RotationDirection {
    ClockWise,
    CounterClockWise
}
