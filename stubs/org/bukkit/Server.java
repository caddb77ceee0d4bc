// Stand-in for Spigot 1.9.4.
package org.bukkit;

public class Server {

    /**
     * Fixed text here; a real server reports its own build.
     */
    public String getVersion() { return "git-Spigot-4af49dc-c5e9a16 (MC: 1.9.4)"; }
}
