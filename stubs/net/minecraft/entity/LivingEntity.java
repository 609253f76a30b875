// Stand-in for Minecraft's LivingEntity: held items, item use, arrows stuck in it, eye height and potion effects.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private final ItemStack[] heldItems = {ItemStack.field_190927_a, ItemStack.field_190927_a};
	private Hand activeHand = Hand.MAIN_HAND;
	public ItemStack activeItemStack = ItemStack.field_190927_a;
	public int itemUseCount;
	private int arrowCount;
	public final Map<Effect, EffectInstance> effects = new HashMap<>();

	public LivingEntity(EntityType<?> type, World world) {
		super(type, world);
	}

	public ItemStack func_184586_b(Hand hand) {
		return heldItems[hand.ordinal()];
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		heldItems[hand.ordinal()] = stack;
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && activeItemStack.func_190926_b()) {
			activeItemStack = stack;
			itemUseCount = stack.func_77973_b().func_77626_a(stack);
			activeHand = hand;
		}
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	/** Each tick of an item in use; the use ends when its count runs out. */
	@Override
	public void func_70071_h_() {
		if (!activeItemStack.func_190926_b()) {
			activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, itemUseCount);
			// At zero this only clears the use, unlike Minecraft, which first has the item finish
			// it.
			if (--itemUseCount == 0)
				func_184597_cx();
		}
	}

	/** Releases the item in use, as letting go of the use key does. */
	public void func_184602_cy() {
		if (!activeItemStack.func_190926_b())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, itemUseCount);
		func_184597_cx();
	}

	public void func_184597_cx() {
		activeItemStack = ItemStack.field_190927_a;
		itemUseCount = 0;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}

	public float func_70047_e() {
		// Fixed for every entity, unlike Minecraft, where size and pose decide it.
		return 1.62F;
	}

	public boolean func_195064_c(EffectInstance effect) {
		// Replaces and succeeds every time, unlike Minecraft, which may refuse or merge effects.
		effects.put(effect.effect, effect);
		return true;
	}

	/** The break animation is drawn by clients; the stand-in draws nothing. */
	public void func_213334_d(Hand hand) {
	}
}
