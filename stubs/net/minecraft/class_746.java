/** Stand-in for Minecraft's client player. */
package net.minecraft;

public class class_746 {
    public final class_744 field_3913;
    public class_746(class_744 input) { field_3913 = input; }
    public void method_7353(class_2561 message, boolean overlay) { System.out.println("message: " + message.key()); }
}
