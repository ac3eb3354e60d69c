// Stand-in for the game.
package net.minecraft.world.entity;

public class EntityType {
    public static final EntityType f_20548_ = new EntityType();
}
