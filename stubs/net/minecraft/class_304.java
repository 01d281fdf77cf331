/** Stand-in for Minecraft's key binding. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** The bindings that key events reach. */
    public static final List<class_304> BINDINGS = new ArrayList<>();
    private final int code;
    private int presses;
    private boolean held;
    public class_304(String name, class_3675.class_307 type, int code, class_11900 category) { this.code = code; }
    /** An options binding, reached by key events. */
    class_304(int code) {
        this.code = code;
        BINDINGS.add(this);
    }
    static void onKey(int code, boolean down) {
        for (class_304 binding : BINDINGS) {
            if (binding.code == code) {
                binding.held = down;
                binding.presses += down ? 1 : 0;
            }
        }
    }
    /** Was pressed: consumes one counted press. */
    public boolean method_1436() { return presses > 0 && --presses >= 0; }
    /** Is held. */
    public boolean method_1434() { return held; }
    public record class_11900(class_2960 id) {
        public static class_11900 method_74698(class_2960 id) { return new class_11900(id); }
    }
}
