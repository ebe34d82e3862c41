/*
 * Holds fault and alarm texts in one shared object reached through getInstance(), all as public
 * fields written and read directly. Inverter fields have three slots, charger fields two, group
 * faults four, and stack and group alarms are single Strings. The constructor sets each of them to
 * a single space, except faultMsg and alarmMsg, which stay null.
 */
package show;

public class FaultAlarmShow{
    private static FaultAlarmShow instance = null;
    //故障
    public String[] inverterFaultOne ;//三个逆变器对应故障的第一个字节
    public String[] inverterFaultTwo;//三个逆变器对应故障的第二个字节
    public String[] inverterFaultThree;//三个逆变器对应故障的第三个字节
    public String[] chargerFault;//两个充电器故障
    public String[] groupFaultZero ;//四个簇的第一信息
    public String[] groupFaultOne;//四个簇的第二信息
    public String stackFaultZero;//一个电池堆第一信息
    public String stackFaultOne;//一个电池堆第二信息
    /**
     * Neither this nor alarmMsg is set by the constructor, so both read as null until assigned.
     */
    public String faultMsg;

    public String alarmMsg;
    //报警
    public String stackAlarmZero;//电池组第一信息
    public String stackAlarmOne;//电池组第二信息
    public String groupZeroAlarmZero;//簇1第一信息
    public String groupZeroAlarmOne;//簇1第二信息
    public String groupOneAlarmZero;//簇2第一信息
    public String groupOneAlarmOne;//簇2第二信息
    public String groupTwoAlarmZero;//簇3第一信息
    public String groupTwoAlarmOne;//簇3第二信息
    public String groupThreeAlarmZero;//簇4第一信息
    public String groupThreeAlarmOne;//簇4第二信息
    public String[] inverterAlarmOne;//三个逆变器第一信息
    public String[] inverterAlarmTwo;//三个逆变器第二信息
    public String[] chargerAlarm;//两个充电器报警信息


    /**
     * Allocates each array at its fixed size, then fills it in the loops below; a later resize
     * must change the matching loop bound too.
     */
    public FaultAlarmShow(){
        inverterFaultOne = new String[3];
        inverterFaultTwo = new String[3];
        inverterFaultThree = new String[3];
        chargerFault = new String[2];
        groupFaultZero = new String[4];
        groupFaultOne = new String[4];
        stackFaultZero = " ";
        stackFaultOne = " ";

        //报警
        stackAlarmZero = " ";
        stackAlarmOne = " ";
        groupZeroAlarmZero = " ";
        groupZeroAlarmOne = " ";
        groupOneAlarmZero = " ";
        groupOneAlarmOne = " ";
        groupTwoAlarmZero = " ";
        groupTwoAlarmOne = " ";
        groupThreeAlarmZero =" ";
        groupThreeAlarmOne =" ";
        inverterAlarmOne = new String[3];
        inverterAlarmTwo = new String[3];
        chargerAlarm = new String[2];

        // The bounds 3, 2 and 4 match the sizes allocated above for inverter, charger and group
        // arrays.
        for(int j=0;j<3;j++){
            inverterFaultOne[j] = " ";
            inverterFaultTwo[j] = " ";
            inverterFaultThree[j] = " ";
            inverterAlarmOne[j] = " ";
            inverterAlarmTwo[j] = " ";
        }
        for(int k=0; k<2; k++){
            chargerFault[k] = " ";
            chargerAlarm[k] = " ";
        }

        for(int l=0; l<4; l++){
            groupFaultZero[l] = " ";
            groupFaultOne[l] = " ";
        }

    }
    /**
     * Creates the object on the first call and returns that stored object on every later call.
     */
    public static FaultAlarmShow getInstance() {
        if (instance == null) {
            instance = new FaultAlarmShow();
        }
        return instance;
    }


}
