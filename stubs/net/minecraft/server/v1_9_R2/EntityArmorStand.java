// Stand-in for Spigot 1.9.4.
package net.minecraft.server.v1_9_R2;

import org.bukkit.craftbukkit.v1_9_R2.CraftWorld;

public class EntityArmorStand {

    private static int entityCount;
    private final int id = ++entityCount;
    private String customName;
    private boolean customNameVisible;
    private String flags = "";
    private double x, y, z;

    /**
     * The world argument is ignored.
     */
    public EntityArmorStand(CraftWorld world) {
    }

    public int getId() { return id; }

    public void setCustomName(String customName) { this.customName = customName; }

    public void setCustomNameVisible(boolean customNameVisible) { this.customNameVisible = customNameVisible; }

    public void setInvisible(boolean invisible) { flags += " invisible " + invisible; }

    public void setGravity(boolean gravity) { flags += " gravity " + gravity; }

    public void setBasePlate(boolean basePlate) { flags += " base plate " + basePlate; }

    /**
     * Yaw and pitch are dropped; the real entity keeps them.
     */
    public void setLocation(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() {
        return "armor stand " + id + (customNameVisible ? " named " + customName : "") + " at " + x + " " + y + " " + z + flags;
    }
}
