/*
 * Every conversion starts from a strict "#RRGGBB" string. hexToRGB parses and validates it, and
 * unit splits the result into three 0..1 channels. CMYK, HSV and HSL work on those gamma-encoded
 * channels directly. XYZ first linearises each channel and multiplies by the sRGB matrix. LAB
 * divides that XYZ by the same matrix's image of white, then applies the CIE curve. Every public
 * method goes through hexToRGB, so all of them reject the same inputs.
 */
package com.lansadex.module_picture_editing.utils

import kotlin.math.abs
import kotlin.math.cbrt
import kotlin.math.pow

/**
 * Converts "#RRGGBB" (sRGB, D65) into other colour models. Malformed input throws
 * IllegalArgumentException.
 */
object ColorConversionUtils {
    /**
     * matches() must cover the whole string, so "#FFF", a missing '#', a seventh digit or
     * surrounding whitespace all fail.
     */
    private val HEX = Regex("#[0-9A-Fa-f]{6}")

    /** 0xRRGGBB, e.g. "#FF8000" gives 0xFF8000. */
    fun hexToRGB(hex: String): Int {
        require(HEX.matches(hex)) { "Malformed colour: $hex" }
        // Six hex digits fit in 24 bits, so the result lies in 0..0xFFFFFF and is never negative.
        return hex.substring(1).toInt(16)
    }

    fun hexToDEC(hex: String): Int = hexToRGB(hex)

    /** C, M, Y, K in percent. */
    fun hexToCMYK(hex: String): DoubleArray {
        val (r, g, b) = unit(hex)
        val k = 1 - maxOf(r, g, b)
        // Only pure black gives k = 1, and this early return avoids dividing by 1 - k = 0.
        if (k >= 1.0) return doubleArrayOf(0.0, 0.0, 0.0, 100.0)
        return doubleArrayOf(
            (1 - r - k) / (1 - k) * 100,
            (1 - g - k) / (1 - k) * 100,
            (1 - b - k) / (1 - k) * 100,
            k * 100
        )
    }

    /** X, Y, Z scaled so that white has Y = 100. */
    fun hexToXYZ(hex: String): Triple<Double, Double, Double> {
        val (r, g, b) = unit(hex)
        return xyz(linear(r), linear(g), linear(b))
    }

    /** CIE L*a*b* against the D65 white of the same matrix. */
    fun hexToLAB(hex: String): Triple<Double, Double, Double> {
        val (x, y, z) = hexToXYZ(hex)
        // White run through the same coefficients gives about 95.05, 100, 108.88, so "#FFFFFF"
        // maps to L = 100 with a = b = 0.
        val (xn, yn, zn) = xyz(1.0, 1.0, 1.0)
        val fx = labF(x / xn)
        val fy = labF(y / yn)
        val fz = labF(z / zn)
        return Triple(snap(116 * fy - 16), snap(500 * (fx - fy)), snap(200 * (fy - fz)))
    }

    /** Hue 0..360, saturation and value in percent. */
    fun hexToHSV(hex: String): Triple<Double, Double, Double> {
        val (r, g, b) = unit(hex)
        val max = maxOf(r, g, b)
        val delta = max - minOf(r, g, b)
        return Triple(hue(r, g, b), if (max == 0.0) 0.0 else delta / max * 100, max * 100)
    }

    /** Hue 0..360, saturation and lightness in percent. */
    fun hexToHSL(hex: String): Triple<Double, Double, Double> {
        val (r, g, b) = unit(hex)
        val max = maxOf(r, g, b)
        val min = minOf(r, g, b)
        val l = (max + min) / 2
        // A grey returns 0 here, which also covers black and white, where 1 - |2l - 1| is 0.
        // Worked example for #FFEEEE: l = 0.9667 and s = 0.0667 / 0.0667 = 1, giving 100%.
        val s = if (max == min) 0.0 else (max - min) / (1 - abs(2 * l - 1))
        return Triple(hue(r, g, b), s * 100, l * 100)
    }

    private fun unit(hex: String): Triple<Double, Double, Double> {
        val rgb = hexToRGB(hex)
        return Triple(
            ((rgb shr 16) and 0xFF) / 255.0,
            ((rgb shr 8) and 0xFF) / 255.0,
            (rgb and 0xFF) / 255.0
        )
    }

    private fun hue(r: Double, g: Double, b: Double): Double {
        val max = maxOf(r, g, b)
        val delta = max - minOf(r, g, b)
        // Greys have no hue and report 0.
        if (delta == 0.0) return 0.0
        val h = when (max) {
            r -> 60 * ((g - b) / delta)
            g -> 60 * ((b - r) / delta + 2)
            else -> 60 * ((r - g) / delta + 4)
        }
        // For #FF0080, red is the maximum and (0 - 0.502) * 60 = -30.12, which wraps to 329.88.
        return if (h < 0) h + 360 else h
    }

    /**
     * Inverts the sRGB transfer curve: linear below the 0.04045 knee, a 2.4 power above it.
     */
    private fun linear(c: Double): Double =
        if (c <= 0.04045) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)

    private fun xyz(r: Double, g: Double, b: Double) = Triple(
        (0.4124564 * r + 0.3575761 * g + 0.1804375 * b) * 100,
        (0.2126729 * r + 0.7151522 * g + 0.0721750 * b) * 100,
        (0.0193339 * r + 0.1191920 * g + 0.9503041 * b) * 100
    )

    /**
     * Uses a cube root above (6/29)^3 and the CIE linear segment below it, so very dark colours
     * such as #010101 stay finite and small.
     */
    private fun labF(t: Double): Double =
        if (t > 216.0 / 24389) cbrt(t) else (24389.0 / 27 * t + 16) / 116

    // Rounding noise near zero would otherwise show as "-0.00" for greys.
    private fun snap(v: Double): Double = if (abs(v) < 1e-9) 0.0 else v
}
