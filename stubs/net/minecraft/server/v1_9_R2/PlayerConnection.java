// Stand-in for Spigot 1.9.4.
package net.minecraft.server.v1_9_R2;

public class PlayerConnection {

    private final String name;
    private String last;

    public PlayerConnection(String name) { this.name = name; }

    public void sendPacket(Packet packet) {
        // Unlike Spigot, drops identical consecutive packets.
        if (!packet.toString().equals(last)) {
            System.out.println("[" + name + "] " + packet);
        }
        last = packet.toString();
    }
}
