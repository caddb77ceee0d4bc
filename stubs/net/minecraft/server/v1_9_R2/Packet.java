// Stand-in for Spigot 1.9.4.
package net.minecraft.server.v1_9_R2;

/**
 * A class holding text here; the real Packet is an interface.
 */
public class Packet {

    private final String text;

    public Packet(String text) { this.text = text; }

    @Override
    public String toString() { return text; }
}
