// Stand-in for Spigot 1.9.4.
package net.minecraft.server.v1_9_R2;

public class PacketPlayOutSpawnEntityLiving extends Packet {

    public PacketPlayOutSpawnEntityLiving(EntityArmorStand entity) { super("spawn " + entity); }
}
