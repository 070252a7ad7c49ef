/*
 * Pairs a lottery id with its type string; LotteryInSaleDao stores it in lottery_in_sale.
 */
package britenex.ydniu.entity;

/**
 * 高频彩在售信息
 */

public class LotteryGpInSale {
    private int lotId;
    private String type;//"K3" 快三，"Syx5" 11选5

    public LotteryGpInSale(int lotId, String type) {
        this.lotId = lotId;
        this.type = type;
    }

    public int getLotId() {
        return lotId;
    }

    public String getType() {
        return type;
    }
}
