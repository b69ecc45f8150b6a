/*
 * A lazily created singleton that holds at most one scan or one GATT connection at a time. The
 * scan and GATT callbacks may run on other threads, so the shared fields are read and changed
 * under the instance monitor. A search runs in this order: startSearch clears old state and starts
 * an LE scan. The first result whose name matches a listed device stops the scan and calls
 * connect. When the state turns connected, services are discovered. When the write characteristic
 * is found, connected is set and write() can send bytes. A timeout runnable on the main looper
 * ends a search that finds nothing.
 */
package com.ixlevex.utakemeapp.utils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.text.TextUtils;

import com.ixlevex.utakemeapp.data.bean.common.BtMsgLocal;
import com.ixlevex.utakemeapp.data.bean.event.BaseEvent;
import com.ixlevex.utakemeapp.net.message.http.BtDeviceResp;
import com.ixlevex.util.AppUtil;
import com.ixlevex.util.HandlerUtil;
import com.ixlevex.util.event.LiveDataBus;
import com.ixlevex.util.log.WriteLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 蓝牙设备管理
 * <p>
 * Finds one of the devices in DEVICE_LIST by its bluetooth_name with a BLE scan, connects to it and
 * writes command bytes to its Android write channel (wchannel_android, a characteristic UUID).
 * Results go out as BaseEvent 15 on "base_event_key" with a BtMsgLocal action: 6 connected, 7 the
 * connection broke, 8 the search or connection failed (no adapter, bluetooth off, nothing found
 * within SCAN_TIMEOUT, or no write channel on the device).
 */
@SuppressLint("MissingPermission")
public class BTManager {
    /**
     * Action codes carried inside BtMsgLocal by post().
     */
    public static final int ACTION_CONNECTED = 6;
    public static final int ACTION_BROKEN = 7;
    public static final int ACTION_FAIL = 8;

    /**
     * The search gives up after 10 000 ms.
     */
    private static final long SCAN_TIMEOUT = 10 * 1000;

    /**
     * Devices the server lists for this anchor.
     */
    public static List<BtDeviceResp.BtItem> DEVICE_LIST = new ArrayList<>();
    /**
     * Id of the device in use, told to the other side of the call or live room.
     */
    public static String DEVICE_ID;

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built object.
     */
    private static volatile BTManager instance;

    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic writeChannel;
    private BtDeviceResp.BtItem connectingItem;
    private ScanCallback scanCallback;
    /**
     * Set only once the write channel is found. On a disconnect it decides whether 7 (broken) or 8
     * (failed) is posted.
     */
    private boolean connected;

    /**
     * Posted on the main looper when a scan starts. It runs only if stopScan has not removed it
     * first.
     */
    private final Runnable scanTimeout = () -> {
        stopScan();
        post(ACTION_FAIL);
    };

    private BTManager() {
    }

    public static BTManager getInstance() {
        if (instance == null) {
            synchronized (BTManager.class) {
                if (instance == null) {
                    instance = new BTManager();
                }
            }
        }
        return instance;
    }

    private BluetoothAdapter getAdapter() {
        BluetoothManager manager = (BluetoothManager) AppUtil.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * Starts looking for a listed device; any earlier search or connection ends first.
     */
    public synchronized void startSearch() {
        WriteLogUtil.write("BTManager startSearch, devices = " + DEVICE_LIST.size());
        // Any old scan or GATT connection is closed first, without posting an event, so only one
        // search runs at a time.
        clean();
        BluetoothAdapter adapter = getAdapter();
        // A missing or switched-off adapter gives no scanner, and the search fails at once with 8.
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || DEVICE_LIST == null || DEVICE_LIST.isEmpty()) {
            post(ACTION_FAIL);
            return;
        }
        // A new callback object for each search. onScanResult compares itself with scanCallback to
        // recognise results from an older search.
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                String name;
                try {
                    name = device == null ? null : device.getName();
                } catch (SecurityException e) {
                    name = null;
                }
                // Results with no name or with a name that is not listed are ignored, and the scan
                // goes on.
                BtDeviceResp.BtItem item = findItem(name);
                if (item != null) {
                    synchronized (BTManager.this) {
                        // Results can still arrive after stopScan or a newer startSearch. Only the
                        // current callback may connect. Because stopScan clears scanCallback, a
                        // second matching result cannot connect twice.
                        if (scanCallback != this) {
                            return;
                        }
                        // stopScan also removes the timeout, so a search that found its device
                        // does not later post 8.
                        stopScan();
                        connect(device, item);
                    }
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                WriteLogUtil.write("BTManager scan failed, errorCode = " + errorCode);
                stopScan();
                post(ACTION_FAIL);
            }
        };
        try {
            scanner.startScan(scanCallback);
        } catch (SecurityException e) {
            scanCallback = null;
            post(ACTION_FAIL);
            return;
        }
        // The timeout is scheduled only after the scan has really started.
        HandlerUtil.postMainLooperDelay(scanTimeout, SCAN_TIMEOUT);
    }

    private BtDeviceResp.BtItem findItem(String name) {
        if (TextUtils.isEmpty(name) || DEVICE_LIST == null) {
            return null;
        }
        for (BtDeviceResp.BtItem item : DEVICE_LIST) {
            // An exact, case-sensitive match on bluetooth_name. If two items share a name, the
            // first in DEVICE_LIST wins.
            if (item != null && name.equals(item.bluetooth_name)) {
                return item;
            }
        }
        return null;
    }

    private synchronized void stopScan() {
        // The timeout is removed even when no scan is running, so a late timeout cannot fire after
        // clean().
        HandlerUtil.removeCallBack(scanTimeout);
        if (scanCallback == null) {
            return;
        }
        BluetoothAdapter adapter = getAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            try {
                // Errors while stopping the scan are ignored, so scanCallback is still cleared
                // below.
                scanner.stopScan(scanCallback);
            } catch (SecurityException | IllegalStateException ignored) {
            }
        }
        scanCallback = null;
    }

    private synchronized void connect(BluetoothDevice device, BtDeviceResp.BtItem item) {
        connectingItem = item;
        // autoConnect false makes one direct connection attempt. A null result ends the search
        // with 8.
        gatt = device.connectGatt(AppUtil.getApp(), false, gattCallback);
        if (gatt == null) {
            post(ACTION_FAIL);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // Connecting alone is not enough: the write channel is looked for once the
                // services arrive in onServicesDiscovered.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasConnected;
                synchronized (BTManager.this) {
                    // connected is read before closeGatt resets it. A drop after full setup posts
                    // 7; a drop during setup posts 8.
                    wasConnected = connected;
                    closeGatt();
                }
                post(wasConnected ? ACTION_BROKEN : ACTION_FAIL);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattCharacteristic channel = null;
            // Read once into a local, so the same item is used for the lookup and for DEVICE_ID
            // even if clean() clears the field meanwhile.
            BtDeviceResp.BtItem item = connectingItem;
            if (status == BluetoothGatt.GATT_SUCCESS && item != null) {
                // A failed discovery or a missing item leaves channel null, so the connection is
                // closed and 8 is posted.
                channel = findCharacteristic(g, item.wchannel_android);
            }
            if (channel == null) {
                synchronized (BTManager.this) {
                    closeGatt();
                }
                post(ACTION_FAIL);
                return;
            }
            synchronized (BTManager.this) {
                writeChannel = channel;
                connected = true;
                // DEVICE_ID is set only when the device can actually be written to.
                DEVICE_ID = item.device_id;
            }
            post(ACTION_CONNECTED);
        }
    };

    private static BluetoothGattCharacteristic findCharacteristic(BluetoothGatt g, String uuidText) {
        UUID uuid;
        try {
            // A wchannel_android that is not a valid UUID string (or is null) gives null here, and
            // so 8, instead of an exception on the GATT thread.
            uuid = UUID.fromString(uuidText);
        } catch (RuntimeException e) {
            return null;
        }
        // The first service that holds the UUID wins.
        for (BluetoothGattService service : g.getServices()) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
            if (characteristic != null) {
                return characteristic;
            }
        }
        return null;
    }

    /**
     * Sends the bytes to the connected device; without a connection (or with no bytes) nothing is
     * sent.
     */
    public synchronized void write(byte[] data) {
        if (data == null || gatt == null || writeChannel == null || !connected) {
            WriteLogUtil.write("BTManager write skipped, connected = " + connected);
            return;
        }
        writeChannel.setValue(data);
        // The value is set on the characteristic first, because writeCharacteristic sends the
        // characteristic's current value.
        gatt.writeCharacteristic(writeChannel);
    }

    /**
     * Ends the connection at the user's wish; the listeners hear 7 (connection broken).
     */
    public synchronized void disConnectBluetooth() {
        stopScan();
        // Read before closeGatt resets it, so 7 is posted only if a connection had been fully set
        // up.
        boolean wasConnected = connected;
        closeGatt();
        if (wasConnected) {
            post(ACTION_BROKEN);
        }
    }

    /**
     * Stops any search and connection without telling anyone, e.g. when the room or call ends.
     */
    public synchronized void clean() {
        stopScan();
        closeGatt();
    }

    /**
     * Every caller holds the monitor. Clearing every field here makes later write() calls skip
     * until a new connection is ready.
     */
    private void closeGatt() {
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
        gatt = null;
        writeChannel = null;
        connectingItem = null;
        connected = false;
    }

    /**
     * postValue, so this can be called from the scan, GATT and main threads alike.
     */
    private static void post(int action) {
        LiveDataBus.get().with("base_event_key", BaseEvent.class).postValue(new BaseEvent<>(BaseEvent.TYPE_BLUE_OPERATE_LOCAL, new BtMsgLocal(action)));
    }
}
