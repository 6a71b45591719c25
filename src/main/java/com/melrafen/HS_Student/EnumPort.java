/*
 * Lists candidate kits in a ListView backed by the devices list. The adapter reads that list
 * directly, so every change to devices is followed by notifyDataSetChanged. onCreate sets the
 * texts from AppState.strings, creates the ACSUtility connector with ScanConnectionListener as its
 * callback, and builds the list. addDevice adds a found device, and the refresh button replaces
 * the list with the bonded devices. Taps go to DeviceItemClickListener, and onDestroy stops the
 * scan and releases the connector only once its service is bound.
 */
package com.melrafen.HS_Student;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Device picker. It scans for Bluetooth devices named with the "HS_B" prefix and returns the tapped
 * one to the caller, which connects it.
 */
public class EnumPort extends Activity
{
    ACSUtility connector;
    public int timeout = 10;
    /**
     * Set to false in onCreate. onDestroy reads it to decide whether the connector may be stopped
     * and released.
     */
    boolean serviceConnected;
    private DeviceListAdapter adapter;
    /**
     * This is the same list object the adapter holds, so adding to it or clearing it changes the
     * rows shown after notifyDataSetChanged.
     */
    List<BluetoothDevice> devices;
    TextView titleText, emptyText;
    Button cancelButton;
    ImageView refreshButton;
    /**
     * Must run after setContentView, because it looks up R.id.new_devices. It replaces devices
     * with a new empty list, so any earlier entries are dropped.
     */
    final void populateList()
    	{
    		Log.d("DeviceListActivity", "populateList");
    		devices = new ArrayList<BluetoothDevice>();
    		adapter = new DeviceListAdapter(this, devices);
    		ListView newDevicesListView = (ListView)findViewById(R.id.new_devices);
    		newDevicesListView.setAdapter(adapter);
    		newDevicesListView.setOnItemClickListener(itemClickListener);
    	}

    	/**
    	 * Keeps only devices whose name starts with HS_B and whose address is not listed yet. For
    	 * example, a second report of an already listed address is ignored. The first device added
    	 * hides the empty text.
    	 */
    	final void addDevice(BluetoothDevice device) {
            // A device with no name is dropped before getName is used for the prefix test.
            if(device.getName() == null)return;
            if(!device.getName().startsWith("HS_B"))return;

            // Duplicates are matched by address, not by object identity, so a new BluetoothDevice
            // object for the same kit is still treated as a duplicate.
            boolean deviceFound = false;
            for (BluetoothDevice listDevice : devices)
            {
                if (listDevice.getAddress().equals(device.getAddress()))
                {
                    deviceFound = true;
                    break;
                }
            }
            if (device == null || device.getName() == null || !device.getName().contains("HS_B") || deviceFound)return;
            emptyText.setVisibility(View.GONE);
            devices.add(device);
            adapter.notifyDataSetChanged();
        }

    private ServiceConnection serviceConnection = null;
	/**
	 * Order matters here. requestWindowFeature must come before setContentView, and the views must
	 * be found before their texts are set and before populateList runs.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState)
    	{
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
            setContentView(R.layout.device_list);

            emptyText = (TextView) findViewById(R.id.empty);
            cancelButton = (Button) findViewById(R.id.btn_cancel);
            refreshButton = (ImageView) findViewById(R.id.btn_refresh);
            titleText = (TextView) findViewById(R.id.title_devices);

            emptyText.setText(AppState.strings.kitSearching);
            cancelButton.setText(AppState.strings.cancel);
            titleText.setText(AppState.strings.selectKit);

            // connectionCallback is a field initialiser, so it is already set when the activity is
            // constructed, before onCreate uses it here.
            connector = new ACSUtility(this, connectionCallback, 1);
            serviceConnected = false;

            populateList();

            cancelButton.setOnClickListener(new FinishClickListener(this));
            // Refresh does not rescan. It clears the list, shows the empty text, logs every bonded
            // device, and then refills the list with the bonded devices whose names start with
            // HS_B.
            refreshButton.setOnClickListener(new View.OnClickListener()
            {
                public void onClick(View v)
                {
                    devices.clear();
                    emptyText.setVisibility(View.VISIBLE);

                    Log.i("PairedDevice",AppState.bluetoothAdapter.getBondedDevices().size()+" found :");
                    for (BluetoothDevice device : AppState.bluetoothAdapter.getBondedDevices()) {
                     Log.e("Paired drivce adapter:" , device.getName() + " " + device.getAddress());
                    }

                    // Bonded devices with a null name are skipped before the prefix test.
                    for (BluetoothDevice device : AppState.bluetoothAdapter.getBondedDevices()) {
                        if(device!=null)
                            if(device.getName()!=null) {

                                if (device.getName() != null && device.getName().startsWith("HS_B"))
                                    devices.add(device);

                                Log.e("Paired Device:", device.getName() + " " + device.getAddress());
                            }
                    }

                    adapter.notifyDataSetChanged();
                }
            });
    	}

    @Override
    protected void onDestroy() {

    	super.onDestroy();
    	Log.d("DeviceListActivity", "OnDestroy");
    	// serviceConnected is set once the connector's service is bound. Only then are the scan stopped and
    	// the connector released here.
    	if(serviceConnected) {
    		connector.stopScan();
    		connector.release();
    		}
    	}

    /**
     * Built when the activity is constructed. It receives this activity so scan events can reach
     * it.
     */
    ACSUtility.ConnectionListener connectionCallback = new ScanConnectionListener(this);

    /**
     * Row taps are handed to DeviceItemClickListener, which is given this activity.
     */
    private AdapterView.OnItemClickListener itemClickListener = new DeviceItemClickListener(this);

    /**
     * Adapter over the list passed in, not a copy. Each row shows the device name without its
     * first four characters and is coloured by bond state and connection state.
     */
    class DeviceListAdapter extends BaseAdapter
    	{
    		Context context;
    		List<BluetoothDevice> devices;
    		LayoutInflater inflater;

        public DeviceListAdapter(Context context, List<BluetoothDevice> devices)
        {
            this.context = context;
            inflater = LayoutInflater.from(context);
            this.devices = devices;
        }

        @Override
        public int getCount() { return devices.size(); }
        @Override
        public Object getItem(int position) { return devices.get(position); }
        @Override
        public long getItemId(int position) { return position; }
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewGroup view;
            // Reuses a recycled row when one is given; otherwise it inflates device_element.
            if (convertView == null) view = (ViewGroup) inflater.inflate(R.layout.device_element, null);
            else view = (ViewGroup) convertView;

            BluetoothDevice device = devices.get(position);
            TextView nameText = (TextView) view.findViewById(R.id.name);

            // A name that is null or only four characters or fewer leaves the text unset, so a
            // reused row keeps the name of an earlier device. For example, the name HS_B12 is
            // shown as 12.
            if (device.getName() != null && device.getName().length() >4)
            {
                nameText.setText(device.getName().substring(4));
            }
            // Bonded devices are grey and others are white.
            if(device.getBondState() == BluetoothDevice.BOND_BONDED)nameText.setTextColor(Color.GRAY);
            else nameText.setTextColor(Color.WHITE);

            // A device the connector reports as connected is shown white even when it is bonded,
            // which overrides the grey set above.
            if (connector.isConnected(connector.new ACSDevice(device)))
            {
                Log.i("DeviceListActivity", "connected device::" + device.getName());
                nameText.setTextColor(Color.WHITE);
            }
            return view;
        }
    }
}
