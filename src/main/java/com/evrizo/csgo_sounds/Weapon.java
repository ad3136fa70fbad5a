/*
 * Pairs a name with an int id and an int image value; the constructor sets all three and only
 * getters read them back.
 */
package com.evrizo.csgo_sounds;

/*
 * Basic class to hold the weapon data
 */
public class Weapon {
    private String weaponName;
    private int weaponID;
    private int weaponIMG;
    public Weapon(String name, int id, int img) {
        this.weaponName = name;
        this.weaponID = id;
        this.weaponIMG = img;
    }

    public String getWeaponName() {
        return weaponName;
    }
    public int getWeaponID() {
        return weaponID;
    }
    public int getWeaponIMG() {
        return weaponIMG;
    }

    /**
     * Ends with a newline, so joined strings print one weapon per line.
     */
    public String toString() {
        return weaponName + ": " + weaponID + "\n";
    }
}
