// Stand-in for the Particle library (com.bullfrog.particle.enum_.Shape): the shape drawn for each particle.
package com.bullfrog.particle.enum_

enum class Shape {
    CIRCLE
}
