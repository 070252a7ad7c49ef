/*
 * Lottery record with id, name and sale flag; LotsDao stores it and AppVersionBean checks the flag
 * to gate entries.
 */
package britenex.ydniu.entity;

/**
 * 彩种
 */

public class Lots {
    private int id;
    private String name;
    private boolean inSale;//是否在售

    public Lots(int id, String name, boolean inSale) {
        this.id = id;
        this.name = name;
        this.inSale = inSale;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isInSale() {
        return inSale;
    }
}
