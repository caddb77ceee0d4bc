/*
 * Schedules, from the constructor, one asynchronous task that reads the first line at an update
 * URL, compares it with the plugin's version and logs the outcome, so creating the object is the
 * whole call.
 */
package net.alvonia.supplydrop;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.Bukkit;

public class UpdateChecker {

    public UpdateChecker(final SupplyMain supplyMain, final int resourceId) {
        //compare the version on SpigotMC with this one
        Bukkit.getScheduler().runTaskAsynchronously(supplyMain, new Runnable() {
            @Override
            public void run() {
                // The supplydrop.updateUrl system property can replace the base; the resource id
                // is appended, so id 87392 reads <base>87392.
                String url = System.getProperty("supplydrop.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=") + resourceId;
                String current = supplyMain.getDescription().getVersion();
                try(BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(url).openStream()))){
                    String latest = reader.readLine();
                    // Case is ignored here, so 1.0 against 2.0 takes the else branch and logs the
                    // new-version line.
                    if(current.equalsIgnoreCase(latest)){
                        supplyMain.getLogger().info("SupplyDrop is up to date (" + current + ").");
                    }else{
                        supplyMain.getLogger().info("A new version of SupplyDrop is available: " + latest + " (you have " + current + ").");
                    }
                } catch (IOException e) {
                    // I/O failures end in this log line rather than escaping the task.
                    supplyMain.getLogger().info("Could not check for updates: " + e);
                }
            }
        });
    }
}
