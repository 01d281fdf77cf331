/** Stand-in for Minecraft's input. */
package net.minecraft;

public class class_744 {
    public class_10185 field_54155 = class_10185.field_54098;
    protected class_241 field_55868 = new class_241(0, 0);
    public void method_3129() {}
}
