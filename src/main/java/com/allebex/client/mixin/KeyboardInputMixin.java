/*
 * Mixin into class_743 that overwrites the finished input with the sticky snapshot after
 * method_3129 runs, but only while StickyMovement is active. Directions come from the snapshot,
 * the other three flags keep their live values, and field_55868 is rebuilt from the same
 * directions so the vector matches the flags. When sticky movement is inactive, the input passes
 * through unchanged.
 */
package com.allebex.client.mixin;

import com.allebex.client.StickyMovement;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10185;
import net.minecraft.class_241;
import net.minecraft.class_743;
import net.minecraft.class_744;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_743.class)
public class KeyboardInputMixin extends class_744 {

    /**
     * TAIL runs after the live key state is written into field_54155, so the snapshot replaces
     * that state instead of being overwritten by it.
     */
    @Inject(method = "method_3129", at = @At("TAIL"))
    private void allebex$applyStickyMovement(CallbackInfo ci) {
        if (!StickyMovement.isActive()) {
            return;
        }

        class_10185 sticky = StickyMovement.get();
        class_10185 live = this.field_54155;

        // Directions come from the snapshot, the other flags from the live input.
        this.field_54155 = new class_10185(
            sticky.comp_3159(),
            sticky.comp_3160(),
            sticky.comp_3161(),
            sticky.comp_3162(),
            live.comp_3163(),
            live.comp_3164(),
            live.comp_3165()
        );

        // x comes from comp_3161/comp_3162 and y from comp_3159/comp_3160. For example, a snapshot
        // with only comp_3159 gives (0, 1).
        this.field_55868 = new class_241(
            impulse(sticky.comp_3161(), sticky.comp_3162()),
            impulse(sticky.comp_3159(), sticky.comp_3160())
        );
    }

    /**
     * Opposite directions cancel: both true or both false give 0, and otherwise the result is 1
     * for positive or -1 for negative.
     */
    private static float impulse(boolean positive, boolean negative) {
        if (positive == negative) {
            return 0.0f;
        }
        return positive ? 1.0f : -1.0f;
    }
}
