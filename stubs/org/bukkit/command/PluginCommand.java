// Stand-in for Spigot 1.9.4.
package org.bukkit.command;

import java.util.Map;

public class PluginCommand extends Command {

    private final String usage;
    private CommandExecutor executor;

    public PluginCommand(Map<?, ?> description) { usage = (String) description.get("usage"); }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            // Usage is sent verbatim, without Bukkit's <command> substitution.
            sender.sendMessage(usage);
        }
    }
}
