/*
 * Reloads the config file, refreshes the settings object and restarts or stops the automatic drop
 * task from the autosupply setting, then confirms to the sender.
 */
package net.alvonia.supplydrop.commands;

import net.alvonia.supplydrop.SupplyMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class SupplyReloadCommand implements CommandExecutor {

    private final SupplyMain supplyMain;

    public SupplyReloadCommand(SupplyMain supplyMain) {
        this.supplyMain = supplyMain;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        supplyMain.reloadConfig();
        supplyMain.getConfigSettings().load();

        //restart or stop the automatic drops
        supplyMain.getSupplyManager().startTask(supplyMain.getConfigSettings().getBoolean("autosupply"));
        sender.sendMessage(supplyMain.getConfigSettings().getMessage("prefix") + "Configuration reloaded.");
        // Arguments are ignored and true is always returned, so no usage text follows.
        return true;
    }
}
