/** Stand-in for Minecraft's keyboard input. */
package net.minecraft;

public class class_743 extends class_744 {
    private final class_315 options;
    public class_743(class_315 options) { this.options = options; }
    public void method_3129() {
        class_10185 input = new class_10185(options.field_1894.method_1434(), options.field_1881.method_1434(),
            options.field_1913.method_1434(), options.field_1849.method_1434(), options.jump.method_1434(),
            options.sneak.method_1434(), options.sprint.method_1434());
        field_54155 = input;
        field_55868 = new class_241((input.comp_3161() ? 1 : 0) - (input.comp_3162() ? 1 : 0), (input.comp_3159() ? 1 : 0) - (input.comp_3160() ? 1 : 0));
    }
}
