/*
 * Static checks on LatLng points: the nearest point of a route to a given point, whether a point
 * lies in a circle, and whether it lies in a polygon. For the route, each segment is projected
 * into planar coordinates by CoordUtil.ll2mc, the point's foot on that line is found and mapped
 * back by mc2ll, and the result is clamped to the nearer endpoint when it falls outside the
 * segment. Circle checks use DistanceUtil; polygon checks count edge crossings. No state is shared
 * between calls.
 */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;

import java.util.List;

/**
 * <p>
 * 地空间关系判断工具类
 * </p>
 * 
 */
public class SpatialRelationUtil {

	/**
	 * 计算点到线段的最近点
	 * */
	private static LatLng nearestPointOnSegment(LatLng srcX1, LatLng srcY1, LatLng srcPt) {
		GeoPoint lineBegin;
		GeoPoint lineEnd;
		GeoPoint pt;
		lineBegin = CoordUtil.ll2mc(srcX1);
		lineEnd = CoordUtil.ll2mc(srcY1);
		pt = CoordUtil.ll2mc(srcPt);

		double dAB = Math.sqrt((lineEnd.getLongitudeE6() - lineBegin.getLongitudeE6())
				* (lineEnd.getLongitudeE6() - lineBegin.getLongitudeE6())
				+ (lineEnd.getLatitudeE6() - lineBegin.getLatitudeE6())
				* (lineEnd.getLatitudeE6() - lineBegin.getLatitudeE6()));

		// u is the projection of pt onto AB scaled by |AB|², so 0 means lineBegin and 1 means
		// lineEnd; e.g. begin (0,0), end (10,0), pt (4,3) gives u = 40/100 = 0.4.
		double u = ((pt.getLongitudeE6() - lineBegin.getLongitudeE6())
				* (lineEnd.getLongitudeE6() - lineBegin.getLongitudeE6()) + (pt.getLatitudeE6() - lineBegin
				.getLatitudeE6())
				* (lineEnd.getLatitudeE6() - lineBegin.getLatitudeE6()))
				/ (dAB * dAB);

		double x = lineBegin.getLongitudeE6() + u * (lineEnd.getLongitudeE6() - lineBegin.getLongitudeE6());
		double y = lineBegin.getLatitudeE6() + u * (lineEnd.getLatitudeE6() - lineBegin.getLatitudeE6());
		// GeoPoint takes y before x; with the example above, x = 4 and y = 0.
		GeoPoint near = new GeoPoint(y, x);
		return CoordUtil.mc2ll(near);
	}

	/**
	 * 获取离浮标最近路线上的点
	 * 
	 * @param route
	 *            路线点点集合
	 * @param bubbleCoor
	 *            浮标的地理坐标点
	 * @return LatLng 路线上离浮标最近的点坐标
	 */
	public static LatLng getNearestPointFromLine(List<LatLng> route, LatLng bubbleCoor) {
		if (route == null || route.size() == 0 || bubbleCoor == null) {
			return null;
		}
		LatLng nearestPt = null;
		// A route with a single point runs no iterations and returns null.
		for (int i = 0; i < route.size() - 1; i++) {
			LatLng myPosition = bubbleCoor;

			LatLng nearestPtOnSegment = nearestPointOnSegment(route.get(i), route.get(i + 1), myPosition);

			// A product of at most zero in both latitude and longitude means the foot lies between
			// the segment's endpoints.
			if ((nearestPtOnSegment.latitude - route.get(i).latitude)
					* (nearestPtOnSegment.latitude - route.get(i + 1).latitude) <= 0
					&& (nearestPtOnSegment.longitude - route.get(i).longitude)
							* (nearestPtOnSegment.longitude - route.get(i + 1).longitude) <= 0) {
				// 投影点落在线段上，直接使用投影点
			} else {
				// lxml:1为点p与point0的距离，2为点p与point1的距离
				double lxml1 = DistanceUtil.getDistance(myPosition, route.get(i));
				double lxml2 = DistanceUtil.getDistance(myPosition, route.get(i + 1));
				// On a tie, the later endpoint route.get(i + 1) is used.
				if (lxml1 < lxml2) {
					nearestPtOnSegment = route.get(i);
				} else {
					nearestPtOnSegment = route.get(i + 1);
				}
			}
			if (nearestPt == null) {
				nearestPt = nearestPtOnSegment;
			} else {
				if (DistanceUtil.getDistance(myPosition, nearestPtOnSegment) < DistanceUtil.getDistance(myPosition,
						nearestPt)) {
					nearestPt = nearestPtOnSegment;
				}
			}
		}
		return nearestPt;
	}

	/**
	 * 判断点是否在圆内
	 * 
	 * @param center
	 *            圆心
	 * @param radius
	 *            半径
	 * @param point
	 *            判断是否在圆内的点
	 * @return boolean true点在圆内或边上，false点在圆外
	 */
	public static boolean isCircleContainsPoint(LatLng center, int radius, LatLng point) {
		// A radius of zero returns false even when point equals center.
		if (center == null || radius == 0 || point == null) {
			return false;
		}
		double distance = DistanceUtil.getDistance(center, point);
		// A distance equal to the radius counts as inside.
		if (distance > radius) {
			return false;
		} else if (distance == radius) {
			return true;
		} else {
			return true;
		}
	}

	/**
	 * 判断点是否在多边形内，如果点位于多边形的顶点或边上，也算做点在多边形内，直接返回true
	 * 
	 * <p>
	 * 多边形不能是“空心”的，比如，正方形区域内含有一个较小的长方形的“空心洞”，那么计算结果就不对了
	 * </p>
	 * 
	 * @param polygon
	 *            多边形顶点的有序列表
	 * @param point
	 *            判断是否在多边形内的点
	 * @return boolean true点在多边形内，false点在多边形外
	 */
	public static boolean isPolygonContainsPoint(List<LatLng> polygon, LatLng point) {
		if (polygon == null || polygon.size() == 0 || point == null) {
			return false;
		}
		for (int i = 0; i < polygon.size(); i++) {
			// 如果点位于多边形的顶点上
			if (point.longitude == polygon.get(i).longitude && point.latitude == polygon.get(i).latitude) {
				return true;
			}
		}
		int nCross = 0;
		int nCount = polygon.size();
		for (int i = 0; i < nCount; i++) {
			LatLng p1 = polygon.get(i);
			// The modulo joins the last vertex back to the first, so the list need not repeat its
			// first point.
			LatLng p2 = polygon.get((i + 1) % nCount);// 取余
			// 求解 y=p.y 与 p1p2 的交点
			if (p1.latitude == p2.latitude) {
				continue;
			}
			if (point.latitude < Math.min(p1.latitude, p2.latitude)) {
				continue;
			}
			// The half-open range [min, max) makes a vertex shared by two edges count as one
			// crossing, not two.
			if (point.latitude >= Math.max(p1.latitude, p2.latitude)) {
				continue;
			}
			// 交点的 X 坐标（X = x1+(y-y1)*(x2-x1)/(y2-y1) ）
			double x = (point.latitude - p1.latitude) * (p2.longitude - p1.longitude) / (p2.latitude - p1.latitude)
					+ p1.longitude;
			// 只统计 p1p2 与 p向右射线 的交点
			if (x == point.longitude) {
				// 点在多边形的边上
				return true;
			}
			// Only crossings at lower longitude than the point are counted; an odd count means
			// inside, e.g. one crossing for a point in the middle of a square.
			if (x < point.longitude) {
				nCross++;
			}
		}
		// 单边交点为偶数，点在多边形之外
		return (nCross % 2 == 1);
	}
}
