// Stand-in for the Customer.io SDK's push metrics (Customer.io is not served here).
package metrics

enum class MetricEvent { delivered, opened, converted }
