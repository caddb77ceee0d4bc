// Stand-in for Spigot 1.9.4.
package net.minecraft.server.v1_9_R2;

import java.util.Arrays;

public class PacketPlayOutEntityDestroy extends Packet {

    public PacketPlayOutEntityDestroy(int... ids) { super("destroy entities " + Arrays.toString(ids)); }
}
