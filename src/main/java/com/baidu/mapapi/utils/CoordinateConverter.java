package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.mapapi.model.inner.Point;

/**
 * <p>
 * 坐标系转换工具类，百度坐标系和GPS坐标系之间的转换
 * </p>
 * 
 */
public class CoordinateConverter {

	private CoordType coordType;
	private LatLng source;

	/**
	 * <p>
	 * 转换为百度坐标系
	 * </p>
	 * 
	 * @param latLng
	 *            GPS坐标系的地理坐标点
	 * @return 百度坐标系地理坐标点
	 */
	private static LatLng fromGps(LatLng latLng) {
		return encryptAndConvert(latLng, "wgs84");
	}

	/**
	 * Returns null when latLng is null or when Coordinate_encryptEx gives no point; otherwise the
	 * result comes back through mc2ll.
	 */
	private static LatLng encryptAndConvert(LatLng latLng, String PhoneViewModule) {
		LatLng retLatLng = null;
		if (null != latLng) {
			// Both values are narrowed to float before the call, so digits beyond float precision
			// never reach it.
			float longitude = (float) latLng.longitude;
			float latitude = (float) latLng.latitude;
			Point point = CoordUtil.Coordinate_encryptEx(longitude, latitude, PhoneViewModule);
			if (null != point) {
				// GeoPoint takes the y value first, the same order nearestPointOnSegment uses.
				GeoPoint geoPoint = new GeoPoint(point.getmPty(), point.getmPtx());
				retLatLng = CoordUtil.mc2ll(geoPoint);
			}
		}
		return retLatLng;
	}

	/**
	 * <p>
	 * 转换为百度坐标系
	 * </p>
	 * 
	 * @param latLng
	 *            GCJ02坐标系的地理坐标点
	 * @return 百度坐标系地理坐标点
	 */
	private static LatLng fromGcj02(LatLng latLng) {
		return encryptAndConvert(latLng, "gcj02");
	}

	/**
	 * <p>
	 * 执行转换
	 * </p>
	 * 
	 * @return 百度坐标系地理坐标点
	 */
	public LatLng convert() {
		// With no source this returns early and leaves coordType untouched.
		if (source == null) {
			return null;
		}

		// An unset type defaults to GPS and stays set on this instance for later calls.
		if (coordType == null) {
			coordType = CoordType.GPS;
		}
		switch (coordType) {
		case GPS:
			return fromGps(source);
		// COMMON is treated as GCJ02 input.
		case COMMON:
			return fromGcj02(source);
		default:
			return null;
		}
	}

	/**
	 * <p>
	 * 需要转换的地理坐标点
	 * </p>
	 * 
	 * @param sourceLatLng
	 *            支持GPS坐标系和GCJ02两种坐标系
	 * @return CoordinateConverter
	 */
	public CoordinateConverter coord(LatLng sourceLatLng) {
		source = sourceLatLng;
		return this;
	}

	/**
	 * <p>
	 * Coordinator方法，设定source Coord 类型
	 * </p>
	 * 
	 * @param coordType
	 *            CoordType 地理坐标点类型 (GPS、COMMON)
	 * 
	 * @return CoordinateConverter
	 */
	public CoordinateConverter from(CoordType coordType) {
		this.coordType = coordType;
		return this;
	}

}
