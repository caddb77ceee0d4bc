/*
 * Reads the plugin config once into three lookup maps keyed by short labels: color-translated
 * message strings, boolean flags and integer values. The constructor fills them through load, and
 * other classes read them through getMessage, getBoolean and getInt. The labels passed to those
 * getters must match the keys put here, not the config paths they were read from.
 */
package net.alvonia.supplydrop;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;

public class ConfigSettings {

    private final SupplyMain supplyMain;
    private Map<String,String> messages = new HashMap<>();
    private Map<String,Boolean> booleanSetting = new HashMap<>();
    private Map<String,Integer> integerSetting = new HashMap<>();

    public ConfigSettings(SupplyMain supplyMain) {
        this.supplyMain = supplyMain;
        load();
    }

    //static messages add
    public void load(){
        // Each '&' color code in the config text is turned into a section-sign code before
        // storing, and labels differ from paths: "prepareToSpawn" comes from messagePreDrop,
        // "playerspawn" from supplyspawncommands.
        messages.put("prepareToSpawn", ChatColor.translateAlternateColorCodes('&', supplyMain.getConfig().getString("messagePreDrop")));
        messages.put("spawn", ChatColor.translateAlternateColorCodes('&', supplyMain.getConfig().getString("messageSupplyAppear")));
        messages.put("playerspawn", ChatColor.translateAlternateColorCodes('&', supplyMain.getConfig().getString("supplyspawncommands")));
        messages.put("itemadd", ChatColor.translateAlternateColorCodes('&', supplyMain.getConfig().getString("itemAdd")));
        messages.put("grief", ChatColor.translateAlternateColorCodes('&', supplyMain.getConfig().getString("griefmessage")));
        messages.put("prefix", ChatColor.translateAlternateColorCodes('&', supplyMain.getConfig().getString("prefix")));
        messages.put("formattime", ChatColor.translateAlternateColorCodes('&', supplyMain.getConfig().getString("timerFormat")));

        //booleans add
        booleanSetting.put("update",supplyMain.getConfig().getBoolean("update"));
        booleanSetting.put("autosupply",supplyMain.getConfig().getBoolean("autosupply"));
        booleanSetting.put("liquid", supplyMain.getConfig().getBoolean("liquidspawning"));
        booleanSetting.put("grief", supplyMain.getConfig().getBoolean("grief"));
        booleanSetting.put("sound", supplyMain.getConfig().getBoolean("soundNotice"));

        //integers
        integerSetting.put("disappear",supplyMain.getConfig().getInt("disappearanceTime"));
        integerSetting.put("appearTime",supplyMain.getConfig().getInt("appearTime"));
        integerSetting.put("amountItem",supplyMain.getConfig().getInt("amountItem"));
        integerSetting.put("preAppearTime",supplyMain.getConfig().getInt("preAppearTime"));
    }

    //get messages
    public Map<String, String> getMessages() {
        return messages;
    }

    /**
     * Only "prefix" and "formattime" come back bare; any other label gets the prefix in front, so
     * getMessage("spawn") yields prefix text followed by the spawn text. The switch matches on the
     * lowercased label, but the map lookup uses the label as given, so it must match the key's
     * exact case.
     */
    public String getMessage(String label){
        switch (label.toLowerCase()){
            case "prefix":
                return messages.get(label);
            case "formattime":
                return messages.get(label);
            default:
                return messages.get("prefix") + messages.get(label);
        }
    }

    //get boolean
    public Map<String,Boolean> getBooleanSetting(){
        return booleanSetting;
    }

    /**
     * The stored Boolean is unboxed, so a label with no entry throws NullPointerException instead
     * of returning false.
     */
    public boolean getBoolean(String label){
        return booleanSetting.get(label);
    }

    //get integers
    public Map<String, Integer> getIntegerSetting() {
        return integerSetting;
    }

    /**
     * Same unboxing as getBoolean: an unknown label throws NullPointerException rather than
     * returning 0.
     */
    public int getInt(String label) {
        return integerSetting.get(label);
    }
}
