/** Stand-in for Minecraft's screen. */
package net.minecraft;

public class class_437 {
    public void init() {}
    /** Takes one command's words and returns the screen to show next. */
    public class_437 command(String[] words) { return this; }
}
