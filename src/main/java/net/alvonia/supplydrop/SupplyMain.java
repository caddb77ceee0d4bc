/*
 * Plugin entry point that wires the other classes together. On enable it writes the default
 * config, then builds ConfigSettings, RandomItems and SupplyManager in that order, registers the
 * listener and two commands, and lets the "autosupply" flag decide whether the manager's periodic
 * drop task runs. On disable it saves the item pool to items.yml. Other classes reach the shared
 * objects through the three getters.
 */
package net.alvonia.supplydrop;

import java.io.File;
import java.io.IOException;

import net.alvonia.supplydrop.commands.SupplyCommand;
import net.alvonia.supplydrop.commands.SupplyReloadCommand;
import net.alvonia.supplydrop.listener.Listener;
import net.minecraft.server.v1_9_R2.EnumParticle;
import net.minecraft.server.v1_9_R2.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_9_R2.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class SupplyMain extends JavaPlugin{

    private boolean automatic = true;
    private RandomItems randomItems;
    private SupplyManager supplyManager;
    private ConfigSettings configSettings;


    @Override
    public void onEnable() {
        // Must come before ConfigSettings, whose constructor reads every value from getConfig.
        saveDefaultConfig();
        this.configSettings = new ConfigSettings(this);
        this.randomItems = new RandomItems(this);
        this.supplyManager = new SupplyManager(this);
        // Replaces the field's default of true with the configured flag.
        this.automatic = this.configSettings.getBoolean("autosupply");

        //register events
        Bukkit.getPluginManager().registerEvents(new Listener(this),this);

        //register commands
        getCommand("supply").setExecutor(new SupplyCommand(this));
        getCommand("supplyreload").setExecutor(new SupplyReloadCommand(this));

        //start timer if needed
        if(this.automatic){
            supplyManager.startTask(true);
        }else {
            // startTask(false) only cancels an existing task, and none exists yet here, so this
            // branch starts nothing.
            supplyManager.startTask(false);
        }

        //update checker
        if(configSettings.getBoolean("update")){
            // Runs only when the "update" flag is set.
            new UpdateChecker(this,87392);
        }

        //particles
        for(Entity entity : Bukkit.getWorld("world").getEntities()){
            if(entity instanceof Player){
                Player player = (Player)entity;
                new BukkitRunnable(){

                    @Override
                    public void run() {
                        if(!player.isOnline()){
                            cancel();
                            return;
                        }
                        float red = 0.0f;
                        float green = 0.0f;
                        float blue = 0.0f;
                        Location loc = player.getLocation();
                        // The red, green and blue values fill the particle's offset slots,
                        // followed by speed 255 and count 0.
                        PacketPlayOutWorldParticles particles = new PacketPlayOutWorldParticles(EnumParticle.REDSTONE,true,(float)loc.getX(),(float)loc.getY(),(float)loc.getZ(),red,green,blue,255F,0,200);
                        ((CraftPlayer)player).getHandle().playerConnection.sendPacket(particles);
                    }
                }.runTaskTimerAsynchronously(this,0,0);
            }
        }
    }

    @Override
    public void onDisable() {
        // Writes to the same items.yml that RandomItems reads at startup, creating it if needed,
        // so items added with addItemStack during the session are kept under "items".
        File file = new File(getDataFolder(),"items.yml");

        if(!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if(file.exists()){
            YamlConfiguration config = YamlConfiguration.loadConfiguration(file);
            config.set("items",randomItems.getItemStacks());
            try {
                config.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //getters
    public RandomItems getRandomItems() {
        return randomItems;
    }

    public SupplyManager getSupplyManager(){
        return supplyManager;
    }

    public ConfigSettings getConfigSettings() {
        return configSettings;
    }
}
