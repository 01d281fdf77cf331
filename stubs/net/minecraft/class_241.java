/** Stand-in for Minecraft's two-float vector. */
package net.minecraft;

public record class_241(float x, float y) {}
